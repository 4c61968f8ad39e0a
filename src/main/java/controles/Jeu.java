/*
 * Runs the fight: a Swing timer calls refresh then repaint every 20 ms, and refresh advances every
 * enemy, shot, bomb, explosion and item by that time, applies hits, collects what enemies produced
 * and drops what has gone. The panel owns all the object lists; enemies only queue their shots,
 * explosions and items, and refresh moves them into these lists. paintComponent then draws the
 * lists in fixed layers.
 */
package controles;

import elements.Ennemis.Ennemi;
import elements.Ennemis.Boss.Boss1;
import elements.Explosions.Explosion;
import elements.Tirs.Bombe;
import elements.Tirs.Tir;
import elements.Tirs.TirEnnemi;
import elements.items.ItemPoint;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The 1024x768 window of the fight: left click fires a shot upwards, right click drops a bomb.
 */
public class Jeu extends JPanel{

	Vector<Ennemi> ennemis = new Vector<Ennemi>();
	Vector<Tir> tirs = new Vector<Tir>();
	Vector<Bombe> bombes = new Vector<Bombe>();
	Vector<TirEnnemi> tirsEnnemis = new Vector<TirEnnemi>();
	Vector<Explosion> explosions = new Vector<Explosion>();
	Vector<ItemPoint> items = new Vector<ItemPoint>();
	
	public Jeu(){
		setPreferredSize(new Dimension(1024, 768));
		ennemis.add(new Boss1());
		addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				// The shot starts at the click point, moving 600 px/s upwards with force 100.
				if(SwingUtilities.isLeftMouseButton(e))
					tirs.add(new Tir(e.getX(), e.getY(), 0, -600, 100));
				else if(SwingUtilities.isRightMouseButton(e))
					bombes.add(new Bombe(e.getX(), e.getY()));
			}
		});
	}
	
	public void refresh(long temps){
		// An explicit iterator lets a dead enemy be removed mid-loop without a
		// ConcurrentModificationException.
		Iterator<Ennemi> i = ennemis.iterator();
		while(i.hasNext()){
			Ennemi e = i.next();
			e.refresh(temps);
			for(Tir t : tirs)
				e.collision(t);
			for(Bombe b : bombes)
				e.collision(b);
			// Copying and then clearing hands each enemy shot and explosion over exactly once.
			tirsEnnemis.addAll(e.getTirs());
			e.clearTirs();
			explosions.addAll(e.getExplosions());
			e.clearExplosions();
			if(e.isDead()){
				items.addAll(e.getItems());
				i.remove();
			}
		}
		// Under Ennemi.compareTo a plain enemy ranks before a boss, so bosses are painted over
		// plain enemies.
		Collections.sort(ennemis);
		for(TirEnnemi t : tirsEnnemis)
			for(Bombe b : bombes)
				t.collision(b);
		refreshTirs(tirs, temps);
		refreshTirs(bombes, temps);
		refreshTirs(tirsEnnemis, temps);
		// Walking backwards keeps removal by index from skipping the next element.
		for(int j=explosions.size()-1; j>=0; j--){
			explosions.get(j).refresh(temps);
			if(!explosions.get(j).isVisible())
				explosions.remove(j);
		}
		for(int j=items.size()-1; j>=0; j--){
			items.get(j).refresh(temps);
			if(!items.get(j).isVisible())
				items.remove(j);
		}
	}
	
	private void refreshTirs(Vector<? extends Tir> v, long temps){
		for(int j=v.size()-1; j>=0; j--){
			v.get(j).refresh(temps);
			if(!v.get(j).isVisible())
				v.remove(j);
		}
	}
	
	/**
	 * Later layers cover earlier ones: bombs over explosions over items, and enemy foregrounds
	 * over everything.
	 */
	public void paintComponent(Graphics graphics){
		super.paintComponent(graphics);
		for(Ennemi e : ennemis)
			e.shape(graphics);
		for(Tir t : tirs)
			t.shape(graphics);
		for(TirEnnemi t : tirsEnnemis)
			t.shape(graphics);
		for(ItemPoint it : items)
			it.shape(graphics);
		for(Explosion e : explosions)
			e.shape(graphics);
		for(Bombe b : bombes)
			b.shape(graphics);
		for(Ennemi e : ennemis)
			e.shapeForeground(graphics);
	}
	
	public static void main(String[] args){
		final Jeu jeu = new Jeu();
		JFrame fenetre = new JFrame("Boss");
		fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		fenetre.setResizable(false);
		fenetre.add(jeu);
		fenetre.pack();
		fenetre.setVisible(true);
		// The Swing Timer fires on the event thread, as mouse events do, and always passes 20 ms
		// whatever time has actually elapsed.
		new Timer(20, new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jeu.refresh(20);
				jeu.repaint();
			}
		}).start();
	}
}
